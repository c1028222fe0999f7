/*
 * Declares no members; DownloadService hands out one shared instance of it.
 */
package com.cn.daldedor.utils.download;

public class Downloader {
}
