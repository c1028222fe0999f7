/*
 * Serves intercepted WebView requests from files under the cache directory, from app assets or
 * from the network, as the CachePolicy chooses. handleRequest picks the source, and
 * createCachedResponse tries readLocalCache before falling back to downloadResource. A download is
 * written to buildCachePath and its hash is recorded through WebResourceCacheVo. A disk file is
 * reused only when its digest hash matches that record, so a changed file forces a new download.
 * URLs containing ".encrypt." stay encrypted on disk and in the memory cache and are decrypted
 * only on the stream given to the WebView. One instance is shared through getInstance.
 */
package com.cn.daldedor.android.webcache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import com.cn.daldedor.android.webcache.util.AesDecryptor;
import com.cn.daldedor.android.webcache.util.FileUtils;
import com.cn.daldedor.android.webcache.util.FileUtils2;
import com.cn.daldedor.android.webcache.util.Md5Util;
import com.cn.daldedor.android.webcache.util.PrefixFilenameFilter;
import com.cn.daldedor.android.webcache.util.PrefsHelper;
import com.cn.daldedor.android.webcache.util.UrlConstants;
import com.brinevik.logs.Logs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * ##### 缓存管理器 ##### 负责加载文件目录下的html资源和其他文件目录下的静态资源，并在webview中使用。
 * <p/>
 * 资源文件在assets中名称加上"encrypt"即表示加密。
 */
public class WebResourceCache {
    /**
     * 缓存政策：ALL-全部从服务端获取、PART-部分从服务端获取、READ_ONLY-全部从本地获取、NO-无缓存
     */
    private CachePolicy policy;
    private Context context;
    private AesDecryptor encryptor;
    public final static String cacheDirName = FileUtils.rootPath+File.separator+".res";
    public static final String TAG = WebResourceCache.class.getSimpleName();
    /**
     * Receives soft references to cached bodies once the garbage collector clears them.
     */
    private ReferenceQueue<String> refQueue = null;
    /**
     * URL to body text, held softly so the GC can drop entries under memory pressure.
     */
    private Map<String, SoftReference<String>> memoryCache;
    private static WebResourceCache instance;

    /**
     * 资源路径白名单，符合白名单规则的资源走缓存模式
     */
    private static List<String> whiteList = new ArrayList<String>();

    static {
        whiteList.add("");
        whiteList.add("");
        whiteList.add("");
        whiteList.add("");
    }

    /**
     * 私有化构造
     *
     * @param context
     */
    private WebResourceCache(Context context) {
        // The preference defaults to "1", so caching starts as PART unless another value is
        // stored; CacheWebViewClient then sets PART regardless.
        boolean enabled = PrefsHelper.getString("name_cache_policy", "1").equals("1");
        this.policy = enabled ? CachePolicy.PART : CachePolicy.NO;
        this.context = context;
        this.refQueue = new ReferenceQueue<String>();
        this.memoryCache = new HashMap<String, SoftReference<String>>();
        this.encryptor = AesDecryptor.getInstance("");
    }

    /**
     * 获取实例
     *
     * @param context
     * @return
     */
    public static WebResourceCache getInstance(Context context) {
        // Only the first caller's context is kept; later calls ignore their argument.
        if (instance == null) {
            synchronized (WebResourceCache.class) {
                if (instance == null) {
                    instance = new WebResourceCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * 把缓存流写入到文件
     *
     * @param inputStream 缓存输入流
     * @param path        缓存路径
     */
    private File writeToFile(InputStream inputStream, String path) {
        OutputStream outputStream = null;
        File file = null;
        try {
            file = new File(path);
            // Creates the file through FileUtils2 when it is absent or the path names a directory,
            // before the stream opens it.
            if (!file.exists() || file.isDirectory()) {
                FileUtils2.createFileFromPath(path);
            }
            outputStream = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int legth = 0;
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            while ((legth = inputStream.read(buf)) > -1) {
                outputStream.write(buf, 0, legth);
            }
            outputStream.flush();
        } catch (IOException e) {
            Log.e(TAG, "" + e.getMessage(), e);
            // A failed copy deletes the partial file, but the File object is still returned.
            FileUtils2.deleteFile(path);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "");
                }
            }
        }
        return file;
    }

    /**
     * 根据url和缓存路径读取本地缓存文件
     *
     * @param url  资源路径
     * @param path 本地缓存路径
     * @return
     */
    private InputStream readLocalCache(String url, String path) {
        InputStream is = null;
        FileInputStream fileStream = null;
        File file = findCachedFile(url, path);
        // findCachedFile always returns a File, falling back to path, so only existence and type
        // are checked here.
        if (file.exists() && file.isFile()) {
            try {
                is = fileStream = new FileInputStream(file);

                //MD5比较对应文件与数据库
                WebResourceCacheVo resourceCacheVo = WebResourceCacheVo.queryByUrlMd(context,
                        Md5Util.md5Hex(url.getBytes()));
                // The stored file hash for this URL must equal a hash of the current file's
                // digest; with no record or a mismatch, the method returns null and the caller
                // downloads again.
                if(resourceCacheVo != null && resourceCacheVo.getFileMd().equals(
                        Md5Util.md5Hex(FileUtils.getFileDigest(file)))){
                    // Copies the file into memory, so the returned stream stays readable after
                    // finally closes fileStream.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] tmp = new byte[1024];
                    int len = 0;
                    while ((len = is.read(tmp)) > -1) {
                        baos.write(tmp, 0, len);
                    }
                    baos.flush();
                    is = new ByteArrayInputStream(baos.toByteArray());
                    // The memory cache keeps the bytes as stored, before decryption, decoded with
                    // the platform default charset.
                    putMemoryCache(url.toString(), new String(baos.toByteArray()));
                    if (isEncrypted(url.toString())) {
                        is = encryptor.decryptStream(is);
                    }
                    return is;
                }

            } catch (FileNotFoundException e) {
                Log.e(TAG, "加载本地资源失败：" + e.getMessage(), e);
            } catch (IOException e) {
                Log.e(TAG, "加载本地资源失败：" + e.getMessage(), e);
            } finally {
                if (fileStream != null) {
                    try {
                        fileStream.close();
                    } catch (IOException e) {
                        Log.e(TAG, "");
                    }
                }
            }
        }
        // Null when the file is missing, the hash check fails or reading throws.
        return null;
    }

    /**
     * 寻找缓存文件，根据md5查找，如果存在返回文件
     *
     * @param url
     * @param path 返回本地文件
     * @return
     */
    private File findCachedFile(String url, String path) {
        File cache = null;
        if (url.indexOf("") > 0 || url.indexOf("") > 0) {

            // Splits at '?': fileds[0] is the address and fileds[1] the query, matching names of
            // the form md5(address)+md5(query) that buildCachePath can produce.
            final String[] fileds = url.split("\\?");
            PrefixFilenameFilter filter = new PrefixFilenameFilter(
                    Md5Util.md5Hex(fileds[0].getBytes()));
            File dir = new File(FileUtils.getRootPath(), cacheDirName);
            if (dir.exists() && dir.isDirectory()) {
                // The filter lists every file whose name starts with the address hash, that is,
                // every cached version of the same resource.
                File[] files = dir.listFiles(filter);
                if (files != null) {
                    // 删除不匹配的旧文件，保留最后一个匹配的文件
                    for (File cachedFile : files) {
                        // Keeps the file that contains the current query hash and deletes the
                        // rest; for example, a file for ?v=1 is removed once ?v=2 is requested.
                        if (cachedFile.getName().contains(
                                Md5Util.md5Hex(fileds[1].getBytes()))) {
                            cache = cachedFile;
                        } else {
                            cachedFile.delete();
                        }
                    }
                }
            }
        }
        // Without a versioned match the computed path is used, which may not exist yet.
        if(cache == null){
            cache = new File(path);
        }

        return cache;
    }

    /**
     * 加载缓存资源，生成WebResourceResponse
     *
     * @param url
     * @return
     */
    @SuppressLint("NewApi")
    private WebResourceResponse createCachedResponse(String url) {
        // Same path scheme as downloadResource writes to, so a completed download is found here
        // next time.
        String path = buildCachePath(url);
        InputStream is = readLocalCache(url, path);
        if (is != null) {
            String type = WebResourceCache.getMimeType(url.toString());
            return new WebResourceResponse(type, "UTF-8", is);
        } else {
            // A miss downloads; a failed download yields null.
            return downloadResource(url);
        }
    }

    /**
     * 将请求到的资源缓存到内存
     *
     * @param url      资源url
     * @param response 流信息
     */
    private void putMemoryCache(String url, String response) {
        if (url != null && response != null) {
            // A later put for the same URL replaces the earlier reference.
            memoryCache.put(url, new SoftReference<String>(response, refQueue));
        }
    }

    /**
     * 生成缓存文件路径
     *
     * @param url
     * @return
     */
    private String buildCachePath(String url) {
        String rootPath = FileUtils.getRootPath();
        String extension = getFileExtension(url);
        String fileName;
        // One branch names the file by separate hashes of address and query; the other uses one
        // hash of the whole URL.
        if (url.indexOf("") > 0 || url.indexOf("") > 0) {
            final String[] fileds = url.split("\\?");
            fileName = Md5Util.md5Hex(fileds[0].getBytes())
                    + Md5Util.md5Hex(fileds[1].getBytes());
        } else {
            fileName = Md5Util.md5Hex(url.getBytes());
        }
        final String cachePath = rootPath + "/" + cacheDirName + "/"
                + fileName + "." + extension;
        //判断路径是否存在，不存在创建文件
        File file = new File(rootPath+"/"+".YTBank/");
        // mkdir creates one level only, so each parent directory is made before its child.
        if(!file.exists()){
            file.mkdir();
        }
        file = new File(rootPath+"/"+".YTBank/.cache/");
        if(!file.exists()){
            file.mkdir();
        }
        file = new File(rootPath+"/"+cacheDirName+"/");
        if(!file.exists()){
            file.mkdir();
        }
        return cachePath;
    }

    /**
     * 获取URL的文件扩展名
     *
     * @param url
     * @return
     */
    private String getFileExtension(final String url) {
        String temp = "";
        if (url.indexOf("?") > 0) {
            temp = url.substring(0, url.indexOf("?"));
        } else {
            temp = url;
        }
        if (temp.indexOf(".") > 0) {
            return temp.substring(temp.lastIndexOf(".") + 1);
        }
        return "";
    }

    /**
     * 从asset目录加载静态资源
     *
     * @param url
     * @return
     */
    @SuppressLint("NewApi")
    private WebResourceResponse loadFromAssets(final String url) {
        WebResourceResponse response = null;
        // Maps a server URL to an asset path by swapping the server prefix for the asset base.
        String filePath = url.replace(UrlConstants.serverUrl,
                UrlConstants.assetBaseUrl);
        InputStream is;
        try {
            is = context.getAssets().open(filePath);
            if (isEncrypted(filePath)) {
                is = encryptor.decryptStream(is);
            }
            response = new WebResourceResponse(getMimeType(filePath), "UTF-8", is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 未命中资源缓存情况下，从网络下载资源
     *
     * @param url
     * @return
     */
    @SuppressLint("NewApi")
    private WebResourceResponse downloadResource(String url) {
        Logs.e("从服务端下载","----");
        WebResourceResponse response = null;
        // 请求服务器数据，并把流信息暂存到内存缓存
        InputStream is, tmp = null;
        ByteArrayOutputStream baos = null;
        try {
            URL urlObj = new URL(url);
            URLConnection conn = urlObj.openConnection();
            // Connect and read each time out after 5 seconds.
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(5 * 1000);
            is = conn.getInputStream();
            baos = new ByteArrayOutputStream();
            byte[] tmparr = new byte[1024];
            int len = 0;
            while ((len = is.read(tmparr)) > -1) {
                baos.write(tmparr, 0, len);
            }
            baos.flush();
            // The body is fully buffered, so the network stream can close here.
            is.close();
            is = new ByteArrayInputStream(baos.toByteArray());
            // Two independent streams over the same bytes: tmp is written to disk, while is goes
            // to the WebView, so writing does not consume the returned stream.
            tmp = new ByteArrayInputStream(baos.toByteArray());

            String cachePath = buildCachePath(url);
            // The file gets the raw bytes; decryption below affects only the returned stream.
            File file = writeToFile(tmp, cachePath);
            putMemoryCache(url.toString(), new String(baos.toByteArray()));
            if (isEncrypted(url.toString())) {
                is = encryptor.decryptStream(is);
            }
            //更新md5数据库
            WebResourceCacheVo cacheVo = new WebResourceCacheVo(Md5Util.md5Hex(url.getBytes()),
                    Md5Util.md5Hex(FileUtils.getFileDigest(file)));
            // Records md5(url) to the file's digest hash, which readLocalCache checks before
            // reusing the file.
            WebResourceCacheVo.save(context,cacheVo);

            String mimetype = getMimeType(url.toString());
            response = new WebResourceResponse(mimetype, "UTF-8", is);
        } catch (Exception e) {
            // Any failure returns null, so CacheWebViewClient falls back to the WebView's own
            // loading.
            Log.e(TAG, "" + e.getMessage(), e);
        } finally {
            if (tmp != null) {
                try {
                    tmp.close();
                } catch (IOException e) {
                    Log.e(TAG, "");
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    Log.e(TAG, "ByteArrayOutputStream关闭失败");
                }
            }
        }
        return response;
    }

    /**
     * 获取指定url的mimetype
     *
     * @param url url
     * @return mimetype
     */
    private static String getMimeType(String url) {
        String type = null;
        // MimeTypeMap returns null for unknown extensions, and the response is then built with a
        // null MIME type.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    private boolean isEncrypted(String url) {
        return Pattern.matches(".*\\.encrypt\\..*", url);
    }

    /**
     * 设置缓存策略
     *
     * @param policy
     */
    public void setPolicy(CachePolicy policy) {
        this.policy = policy;
    }

    /**
     * 根据正则表达式判断url是否符合规则
     *
     * @param url
     * @return boolean true：符合
     */
    public boolean matchesWhiteList(String url) {
        if (whiteList != null && whiteList.size() > 0) {
            for (String regex : whiteList) {
                // Pattern.matches needs the whole URL to match; the first matching rule ends the
                // search.
                if (Pattern.matches(regex, url)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 客户端请求拦截 webview onLoadResource/shouldInterceptRequest时可调用此方法，传入url，返回与此url对应的代理资源
     *
     * @param url
     * @return WebResourceResponse :返回与此url对应的代理资源
     */
    @SuppressLint("NewApi")
    public WebResourceResponse handleRequest(String url) {
        WebResourceResponse response = null;
        // Encrypted URLs always go through the cache, whatever the policy.
        if (isEncrypted(url)) {
            response = createCachedResponse(url);
        } else if (policy == CachePolicy.NO) {
            Logs.e("","---");
        } else if (policy == CachePolicy.ALL) {
            Logs.e("","---");
            response = createCachedResponse(url); // 全部缓存本地
        } else if (policy == CachePolicy.READ_ONLY) {
            Logs.e("","---");
            // READ_ONLY serves only from assets and never touches the network or disk cache.
            response = loadFromAssets(url); // 全部本地获取
        } else { // 部分本地，部分网络请求真实资源
            Logs.e("","---");
            // PART caches only URLs that pass these checks or a white-list pattern; all others
            // return null.
            if (url.indexOf("") > 0
                    || url.indexOf("") >= 0 || matchesWhiteList(url)) {
                response = createCachedResponse(url);
            }
        }
        return response;
    }
}
