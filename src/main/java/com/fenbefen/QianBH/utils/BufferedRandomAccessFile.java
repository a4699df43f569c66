/*
 * Adds an in-memory write buffer to RandomAccessFile so that many small writes become fewer disk
 * writes. Bytes collect in a 64 KB array, and count marks how many are pending. Every operation
 * that depends on the real file position or contents (read, seek, length, close) first pushes the
 * pending bytes to the file. getFilePointer instead reports the logical position by adding count
 * to the real one.
 */
package com.fenbefen.QianBH.utils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 带写缓冲的 RandomAccessFile：小块写入先进缓冲区，满了或 seek/read/close 时写入文件
 */
public class BufferedRandomAccessFile extends RandomAccessFile {

    private static final int BUFFER_SIZE = 64 * 1024;
    private final byte[] buffer = new byte[BUFFER_SIZE];
    /**
     * Number of pending bytes in buffer, always between 0 and BUFFER_SIZE. They belong at the file
     * position currently held by the superclass.
     */
    private int count;

    public BufferedRandomAccessFile(File file, String mode) throws IOException {
        super(file, mode);
    }

    public BufferedRandomAccessFile(String name, String mode) throws IOException {
        super(name, mode);
    }

    private void flushBuffer() throws IOException {
        if (count > 0) {
            // Writes through super so the bytes reach the file directly instead of re-entering the
            // buffered overrides.
            super.write(buffer, 0, count);
            count = 0;
        }
    }

    @Override
    public void write(int b) throws IOException {
        if (count >= BUFFER_SIZE) {
            flushBuffer();
        }
        buffer[count++] = (byte) b;
    }

    @Override
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // A chunk of at least the buffer size skips buffering. Pending bytes are flushed first to
        // keep the byte order, and then the chunk is written straight through.
        if (len >= BUFFER_SIZE) {
            flushBuffer();
            super.write(b, off, len);
            return;
        }
        // Example: with count 60000 and len 8000, only 5536 bytes are free, so the buffer is
        // flushed before the copy.
        if (len > BUFFER_SIZE - count) {
            flushBuffer();
        }
        System.arraycopy(b, off, buffer, count, len);
        count += len;
    }

    @Override
    public int read() throws IOException {
        flushBuffer();
        return super.read();
    }

    @Override
    public int read(byte[] b) throws IOException {
        flushBuffer();
        return super.read(b);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        flushBuffer();
        return super.read(b, off, len);
    }

    @Override
    public void seek(long pos) throws IOException {
        flushBuffer();
        super.seek(pos);
    }

    @Override
    public long getFilePointer() throws IOException {
        // Pending bytes have not reached the file yet, so they are added to report where the next
        // write will logically land.
        return super.getFilePointer() + count;
    }

    @Override
    public long length() throws IOException {
        flushBuffer();
        return super.length();
    }

    @Override
    public void close() throws IOException {
        flushBuffer();
        super.close();
    }
}
