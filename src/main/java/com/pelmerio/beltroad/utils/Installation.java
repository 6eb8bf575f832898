/*
 * Gives every caller in a process the same install id. The first call reads the id from a file in
 * the app's files directory, first writing a new random UUID there if the file is missing, and
 * then caches it in sID for later calls.
 */
package com.pelmerio.beltroad.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * An id made once per install and kept in the app's files; every request carries it as uuid.
 */
public class Installation {
    private static final String INSTALLATION = "INSTALLATION";
    private static String sID;

    /**
     * synchronized, so two first calls cannot both create the file; an IOException is rethrown as
     * an unchecked RuntimeException.
     */
    public static synchronized String id(Context context) {
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists()) {
                    FileOutputStream out = new FileOutputStream(installation);
                    // getBytes here and new String below both use the default charset, and the
                    // UUID text is plain ASCII, so it reads back unchanged.
                    out.write(UUID.randomUUID().toString().getBytes());
                    out.close();
                }
                RandomAccessFile f = new RandomAccessFile(installation, "r");
                // The array is sized to the file length, so the id is exactly the bytes that were
                // written.
                byte[] bytes = new byte[(int) f.length()];
                f.readFully(bytes);
                f.close();
                sID = new String(bytes);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return sID;
    }
}
