/*
 * Serializable holder for one image folder, with public fields that are read and written directly
 * and no accessors.
 */
package com.fenbefen.QianBH.bean;

import java.io.Serializable;

/**
 * 手机相册文件夹
 */
public class ImageFolderBean implements Serializable {
    private static final long serialVersionUID = 6645873496414509455L;
    public  int _id;
	public  String path;         // 文件夹路径
	public  String thumbnailsPath;    // 缩略图路径
	public  String fileName;     // 文件夹名称
	public  int position;
    public  int pisNum = 0;
    public  int selectPosition;        //选中的位置
}
