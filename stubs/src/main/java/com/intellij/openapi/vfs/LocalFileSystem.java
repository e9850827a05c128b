package com.intellij.openapi.vfs;

import java.io.File;

/**
 * Stand-in for IntelliJ IDEA's local file system: the files on the local disk.
 */
public class LocalFileSystem {

    private static final LocalFileSystem INSTANCE = new LocalFileSystem();

    public static LocalFileSystem getInstance() {
        return INSTANCE;
    }

    /**
     * The file at the path, or null if there is none.
     */
    public VirtualFile refreshAndFindFileByPath(String path) {
        File file = new File(path);
        return file.exists() ? new VirtualFile(file) : null;
    }
}
