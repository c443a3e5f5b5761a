/*
 * Keeps a downloaded web bundle for one content URL on disk. fetchData streams the URL's body to a
 * zip file in the cache directory. saveData unpacks it into a folder named after the resource id,
 * deletes the zip and records the path of the first index.html found in a PathContent row, which
 * loadData reads back. deleteData removes the zip, the folder and the row, and the resource is
 * refreshed after 365 days.
 */
package com.melrono.model.pathguard.storage;

import com.melrono.core.BaseApplication;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.IDatabase;
import com.melrono.model.database.NetworkResourceStateDao;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.joda.time.Days;

import timber.log.Timber;

public class PathContentNetworkResource extends NetworkResource<File, PathContent> {

    private String mContentUrl;
    private PathGuardDao mPathGuardDao;
    private IDatabase mStaticDatabase;

    public PathContentNetworkResource(String contentUrl, IDatabase staticDatabase) {
        mContentUrl = contentUrl;
        mStaticDatabase = staticDatabase;
        mPathGuardDao = mStaticDatabase.getDao(PathGuardDao.class);
        // Called last, after the DAO and database fields are set, because getNetworkResourceDao
        // and loadData read them.
        loadInitialState();
    }

    @Override
    protected String getResourceId() {
        // Decimal hash of the URL that names both cached items: a hash of 123 gives the zip
        // "123.zip" and the folder "123".
        return Integer.toString(mContentUrl.hashCode());
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mStaticDatabase.getDao(NetworkResourceStateDao.class);
    }

    @Override
    protected PathContent loadData() {
        return mPathGuardDao.getPathContent(mContentUrl);
    }

    @Override
    public long getUpdatePeriod() {
        return Days.days(365).toStandardDuration().getMillis();
    }

    private File getArchiveFile() {
        File cacheDir = BaseApplication.getContext().getCacheDir().getAbsoluteFile();
        return new File(cacheDir, getResourceId() + ".zip");
    }


    private File getStorageFolder() {
        File cacheDir = BaseApplication.getContext().getCacheDir().getAbsoluteFile();
        return new File(cacheDir, getResourceId());
    }

    @Override
    protected Single<File> fetchData() {
        return Single.fromCallable(() -> {
            Timber.d("Loading content archive from " + mContentUrl);
            File archive = getArchiveFile();
            HttpURLConnection con = null;
            InputStream in = null;
            OutputStream out = null;
            try {
                URL url = new URL(mContentUrl);
                con = (HttpURLConnection) url.openConnection();
                con.connect();
                // Any status other than 200 fails the Single with an IOException before the
                // archive file is opened.
                if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("Server responded with " + con.getResponseCode());
                }
                in = con.getInputStream();
                out = new FileOutputStream(archive);
                byte[] buffer = new byte[8192];
                while (true) {
                    int readCount = in.read(buffer);
                    if (readCount == -1) break;
                    out.write(buffer, 0, readCount);
                }
            } finally {
                // Close errors are ignored so they cannot replace an exception from the download,
                // and the connection is disconnected afterwards either way.
                try {
                    if (out != null) {
                        out.close();
                    }
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException ignored) {
                }
                if (con != null) {
                    con.disconnect();
                }
            }
            return archive;
        });
    }

    /**
     * Extracts every entry of src under dst, creating folders as needed and overwriting files of
     * the same name; an entry whose canonical path is dst itself passes the check.
     */
    private void unzip(File src, File dst) throws IOException {
        final int BUFFER_SIZE = 8192;
        InputStream in = new BufferedInputStream(new FileInputStream(src));
        ZipInputStream zis = null;
        try {
            zis = new ZipInputStream(in);
            byte[] data = new byte[BUFFER_SIZE];
            String dstPath = dst.getCanonicalPath();
            while (true) {
                ZipEntry ze = zis.getNextEntry();
                if (ze == null) break;

                File targetFile = new File(dst, ze.getName());
                // Reject entries that would be written outside of the destination folder.
                String targetPath = targetFile.getCanonicalPath();
                if (!targetPath.equals(dstPath) && !targetPath.startsWith(dstPath + File.separator)) {
                    throw new IOException("Zip entry is outside of the target directory: " + ze.getName());
                }
                // A directory entry needs the directory itself and a file entry needs its parent
                // folder, since archives may list files without separate directory entries.
                File targetDir = targetFile;
                if (!ze.isDirectory()) {
                    targetDir = targetDir.getParentFile();
                }
                if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
                    throw new FileNotFoundException("Failed to ensure directory: " +
                            targetDir.getAbsolutePath());
                }
                if (ze.isDirectory()) continue;
                FileOutputStream fout = new FileOutputStream(targetFile);
                try {
                    while (true) {
                        int count = zis.read(data);
                        if (count == -1) break;
                        fout.write(data, 0, count);
                    }
                } finally {
                    fout.close();
                }
            }
        } finally {
            zis.close();
        }
    }

    /**
     * Deletes children before the node, because File.delete fails on a non-empty directory. A
     * missing path or a plain file gets null from listFiles and is simply deleted, and delete
     * failures are ignored.
     */
    private void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    /**
     * Depth-first search that returns the first file named index.html in listFiles order; that
     * order is unspecified, so with several candidates the choice depends on the file system.
     */
    private File findIndexFile(File dir) {
        if (dir.isDirectory()) {
            File children[] = dir.listFiles();
            for (File child : children) {
                File result = findIndexFile(child);
                if (result != null) return result;
            }
            return null;
        } else {
            if (dir.getName().equals("index.html")) return dir;
            return null;
        }
    }

    @Override
    protected Completable saveData(File data) {
        return Completable.fromAction(() -> {
            File dst = getStorageFolder();
            // Clearing the old folder first keeps files from a previous archive out of the new
            // content.
            deleteRecursive(dst);
            unzip(data, dst);
            // The zip is removed once it is unpacked; only the folder is kept.
            data.delete();

            File indexHtml = findIndexFile(dst);

            // Without an index.html, the unpacked folder is removed and the Completable fails, so
            // no PathContent row is saved for this archive.
            if (indexHtml == null) {
                deleteRecursive(dst);
                throw new RuntimeException("No index.html file inside archive");
            }

            mPathGuardDao.savePathContent(new PathContent(mContentUrl, indexHtml.getAbsolutePath()));
        });
    }

    @Override
    protected Completable deleteData() {
        return Completable.fromAction(() -> {
            getArchiveFile().delete();
            File folder = getStorageFolder();
            deleteRecursive(folder);
            mPathGuardDao.deletePathContent(mContentUrl);
        });
    }
}
