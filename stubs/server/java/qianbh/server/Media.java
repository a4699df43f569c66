// Part of the replacement for the app's own backend (an outside server that can't be had here):
// the file work behind the endpoints: data URIs, PDF page images and images to PDF (PDFBox),
// stamping signatures, seals, dates and form values onto PDFs, captcha and seal pictures (AWT).
package qianbh.server;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;

final class Media {
    /** Page images are rendered at 72 dpi, so image pixels equal PDF points (positions map 1:1). */
    static final float SCALE = 1f;
    /** Layout of textPdf pages (image-space y from the top of the page): margin, body font, lines. */
    static final float MARGIN = 50;
    static final float FONT_SIZE = 11;
    static final float FIRST_LINE_Y = 90;
    static final float LINE_HEIGHT = 15;

    private Media() {
    }

    // ---------------------------------------------------------------- data URIs and types

    static final class Decoded {
        final String mime;
        final byte[] bytes;

        Decoded(String mime, byte[] bytes) {
            this.mime = mime;
            this.bytes = bytes;
        }
    }

    static String dataUri(String mime, byte[] bytes) {
        return "data:" + mime + ";base64," + Base64.getEncoder().encodeToString(bytes);
    }

    /** A data URI ("data:mime;base64,...") or bare base64; null when it is not base64 at all. */
    static Decoded decode(String text, String fileName) {
        if (text == null || text.isEmpty()) return null;
        String mime = null;
        String payload = text;
        if (text.startsWith("data:")) {
            int comma = text.indexOf(',');
            if (comma < 0) return null;
            String head = text.substring(5, comma);
            mime = head.contains(";") ? head.substring(0, head.indexOf(';')) : head;
            payload = text.substring(comma + 1);
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(payload.replace('-', '+').replace('_', '/'));
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (bytes.length == 0) return null;
        String sniffed = sniff(bytes);
        if (sniffed != null) mime = sniffed;
        if (mime == null || mime.isEmpty()) mime = mimeOf(fileName);
        return new Decoded(mime, bytes);
    }

    static String sniff(byte[] b) {
        if (b.length > 4 && b[0] == '%' && b[1] == 'P' && b[2] == 'D' && b[3] == 'F') return "application/pdf";
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 2 && b[0] == 'B' && b[1] == 'M') return "image/bmp";
        return null;
    }

    static String mimeOf(String name) {
        String n = name == null ? "" : name.toLowerCase();
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".bmp")) return "image/bmp";
        if (n.endsWith(".doc")) return "application/msword";
        if (n.endsWith(".docx")) return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        return "application/octet-stream";
    }

    static String suffix(String mime) {
        switch (mime == null ? "" : mime) {
            case "application/pdf": return ".pdf";
            case "image/png": return ".png";
            case "image/jpeg": return ".jpg";
            case "image/bmp": return ".bmp";
            case "application/msword": return ".doc";
            case "application/vnd.openxmlformats-officedocument.wordprocessingml.document": return ".docx";
            case "application/zip": return ".zip";
            default: return "";
        }
    }

    static String format(String mime) {
        String s = suffix(mime);
        return s.isEmpty() ? "" : s.substring(1);
    }

    static boolean isImage(String mime) {
        return mime != null && mime.startsWith("image/");
    }

    static boolean isPdf(String mime) {
        return "application/pdf".equals(mime);
    }

    static String urlName(String name) {
        return URLEncoder.encode(name == null ? "" : name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static String sizeText(long bytes) {
        if (bytes < 1024) return bytes + "B";
        if (bytes < 1024 * 1024) return String.format("%.1fKB", bytes / 1024.0);
        return String.format("%.2fMB", bytes / 1024.0 / 1024.0);
    }

    static String baseName(String name) {
        if (name == null) return "";
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    // ---------------------------------------------------------------- PDF

    static final class Page {
        final byte[] png;
        final int width;
        final int height;

        Page(byte[] png, int width, int height) {
            this.png = png;
            this.width = width;
            this.height = height;
        }
    }

    static int pageCount(byte[] pdf) throws IOException {
        try (PDDocument doc = PDDocument.load(pdf)) {
            return doc.getNumberOfPages();
        }
    }

    /** Page images of pages [from, from+count) (0-based), PNG. */
    static List<Page> render(byte[] pdf, int from, int count) throws IOException {
        List<Page> out = new ArrayList<>();
        try (PDDocument doc = PDDocument.load(pdf)) {
            PDFRenderer r = new PDFRenderer(doc);
            for (int p = Math.max(0, from); p < doc.getNumberOfPages() && p < from + count; p++) {
                BufferedImage img = r.renderImage(p, SCALE, ImageType.RGB);
                out.add(new Page(png(img), img.getWidth(), img.getHeight()));
            }
        }
        return out;
    }

    /** Width in points of the first page (the page image's width at SCALE 1). */
    static double firstPageWidth(byte[] pdf) throws IOException {
        try (PDDocument doc = PDDocument.load(pdf)) {
            return doc.getNumberOfPages() == 0 ? 0 : doc.getPage(0).getMediaBox().getWidth() * SCALE;
        }
    }

    /** One A4 page per image, each scaled to fit inside the page margins. */
    static byte[] imagesToPdf(List<byte[]> images, String title) throws IOException {
        try (PDDocument doc = new PDDocument()) {
            for (byte[] bytes : images) {
                PDPage page = new PDPage(PDRectangle.A4);
                doc.addPage(page);
                PDImageXObject img = PDImageXObject.createFromByteArray(doc, bytes, "image");
                float maxW = page.getMediaBox().getWidth() - 40, maxH = page.getMediaBox().getHeight() - 40;
                float s = Math.min(1f, Math.min(maxW / img.getWidth(), maxH / img.getHeight()));
                float w = img.getWidth() * s, h = img.getHeight() * s;
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.drawImage(img, (page.getMediaBox().getWidth() - w) / 2, page.getMediaBox().getHeight() - 20 - h, w, h);
                }
            }
            return save(doc, title);
        }
    }

    /** A text document: a title (none when empty) and lines, wrapped and paginated on A4. */
    static byte[] textPdf(String title, List<String> lines) throws IOException {
        try (PDDocument doc = new PDDocument()) {
            List<String> all = new ArrayList<>();
            for (String l : lines) all.addAll(wrap(pdfText(l), 90));
            int perPage = 48;
            for (int start = 0; start == 0 || start < all.size(); start += perPage) {
                PDPage page = new PDPage(PDRectangle.A4);
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    float top = page.getMediaBox().getHeight();
                    if (start == 0 && !title.isEmpty()) text(cs, PDType1Font.HELVETICA_BOLD, 16, MARGIN, top - 60, pdfText(title));
                    float y = top - FIRST_LINE_Y;
                    for (int i = start; i < Math.min(all.size(), start + perPage); i++) {
                        text(cs, PDType1Font.HELVETICA, FONT_SIZE, MARGIN, y, all.get(i));
                        y -= LINE_HEIGHT;
                    }
                }
            }
            return save(doc, title);
        }
    }

    /** Something placed on a page: top-left x/y and size in page-image pixels, 1-based page. */
    static final class Stamp {
        final int page;
        final double x;
        final double y;
        final double w;
        final double h;
        final BufferedImage image;

        Stamp(int page, double x, double y, double w, double h, BufferedImage image) {
            this.page = page;
            this.x = x;
            this.y = y;
            this.w = w;
            this.h = h;
            this.image = image;
        }
    }

    static byte[] stamp(byte[] pdf, List<Stamp> stamps) throws IOException {
        try (PDDocument doc = PDDocument.load(pdf)) {
            for (Stamp s : stamps) {
                if (s.page < 1 || s.page > doc.getNumberOfPages() || s.image == null) continue;
                PDPage page = doc.getPage(s.page - 1);
                PDRectangle box = page.getMediaBox();
                double w = s.w > 0 && s.w < box.getWidth() ? s.w : Math.min(120, s.image.getWidth());
                double h = s.h > 0 && s.h < box.getHeight() ? s.h : w * s.image.getHeight() / Math.max(1, s.image.getWidth());
                float px = (float) (box.getLowerLeftX() + s.x / SCALE);
                float py = (float) (box.getUpperRightY() - s.y / SCALE - h / SCALE);
                PDImageXObject img = LosslessFactory.createFromImage(doc, s.image);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page, PDPageContentStream.AppendMode.APPEND, true, true)) {
                    cs.drawImage(img, px, py, (float) (w / SCALE), (float) (h / SCALE));
                }
            }
            return save(doc, null);
        }
    }

    private static byte[] save(PDDocument doc, String title) throws IOException {
        if (title != null) {
            PDDocumentInformation info = doc.getDocumentInformation();
            info.setTitle(title);
            info.setProducer("QianBH replacement server");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        doc.save(out);
        return out.toByteArray();
    }

    private static void text(PDPageContentStream cs, PDType1Font font, float size, float x, float y, String s) throws IOException {
        cs.beginText();
        cs.setFont(font, size);
        cs.newLineAtOffset(x, y);
        cs.showText(s);
        cs.endText();
    }

    /** The standard PDF fonts only cover Latin-1: other characters become '?'. */
    static String pdfText(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : (s == null ? "" : s).toCharArray()) b.append(ch >= 32 && ch < 256 && ch != 127 ? ch : (ch == '\t' ? ' ' : '?'));
        return b.toString();
    }

    private static List<String> wrap(String line, int width) {
        List<String> out = new ArrayList<>();
        while (line.length() > width) {
            int cut = line.lastIndexOf(' ', width);
            if (cut <= 0) cut = width;
            out.add(line.substring(0, cut));
            line = line.substring(cut).trim();
        }
        out.add(line);
        return out;
    }

    // ---------------------------------------------------------------- pictures

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static BufferedImage image(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    /** The image captcha: its digits on a noisy background. */
    static byte[] captchaPng(String text, Random rnd) throws IOException {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(240, 244, 250));
        g.fillRect(0, 0, 100, 40);
        for (int i = 0; i < 8; i++) {
            g.setColor(new Color(rnd.nextInt(200), rnd.nextInt(200), rnd.nextInt(200)));
            g.drawLine(rnd.nextInt(100), rnd.nextInt(40), rnd.nextInt(100), rnd.nextInt(40));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int i = 0; i < text.length(); i++) {
            g.setColor(new Color(rnd.nextInt(120), rnd.nextInt(120), 80 + rnd.nextInt(120)));
            AffineTransform keep = g.getTransform();
            g.rotate((rnd.nextInt(30) - 15) * Math.PI / 180, 12 + i * 22, 20);
            g.drawString(String.valueOf(text.charAt(i)), 6 + i * 22, 30);
            g.setTransform(keep);
        }
        g.dispose();
        return png(img);
    }

    /** A round red company seal: the name along the top, a star in the middle, the code below. */
    static byte[] sealPng(String name, String code) throws IOException {
        int size = 240;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color red = new Color(220, 20, 30);
        g.setColor(red);
        g.setStroke(new BasicStroke(8));
        g.drawOval(6, 6, size - 12, size - 12);
        int[] xs = new int[10];
        int[] ys = new int[10];
        for (int i = 0; i < 10; i++) {
            double r = i % 2 == 0 ? 36 : 15;
            double a = -Math.PI / 2 + i * Math.PI / 5;
            xs[i] = (int) (size / 2 + r * Math.cos(a));
            ys[i] = (int) (size / 2 + r * Math.sin(a));
        }
        g.fillPolygon(xs, ys, 10);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 22));
        String n = name == null ? "" : name;
        double span = Math.PI * 1.2;
        for (int i = 0; i < n.length(); i++) {
            double a = -Math.PI / 2 - span / 2 + span * (i + 0.5) / n.length();
            AffineTransform keep = g.getTransform();
            g.translate(size / 2 + 88 * Math.cos(a), size / 2 + 88 * Math.sin(a));
            g.rotate(a + Math.PI / 2);
            g.drawString(String.valueOf(n.charAt(i)), -10, 8);
            g.setTransform(keep);
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 14));
        FontMetrics fm = g.getFontMetrics();
        String c = code == null ? "" : code;
        g.drawString(c, (size - fm.stringWidth(c)) / 2, size / 2 + 70);
        g.dispose();
        return png(img);
    }

    /** A line of text as a transparent picture (dates and form values stamped on a page). */
    static BufferedImage textImage(String text, int fontSize) {
        Font font = new Font(Font.SANS_SERIF, Font.PLAIN, fontSize * 3);
        BufferedImage probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        Graphics2D pg = probe.createGraphics();
        FontMetrics fm = pg.getFontMetrics(font);
        int w = Math.max(1, fm.stringWidth(text) + 6), h = fm.getHeight() + 4;
        pg.dispose();
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(font);
        g.setColor(Color.BLACK);
        g.drawString(text, 3, fm.getAscent() + 2);
        g.dispose();
        return img;
    }

    /** The picture with its light background made transparent (signature photos). */
    static byte[] transparent(byte[] bytes) throws IOException {
        BufferedImage src = image(bytes);
        if (src == null) return null;
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < src.getHeight(); y++) {
            for (int x = 0; x < src.getWidth(); x++) {
                int rgb = src.getRGB(x, y);
                int r = (rgb >> 16) & 0xff, gr = (rgb >> 8) & 0xff, b = rgb & 0xff;
                out.setRGB(x, y, (r + gr + b) / 3 > 200 ? 0 : (rgb | 0xff000000));
            }
        }
        return png(out);
    }
}
