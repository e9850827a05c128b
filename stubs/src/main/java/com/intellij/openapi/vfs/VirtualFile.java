package com.intellij.openapi.vfs;

import java.io.File;

/**
 * Stand-in for IntelliJ IDEA's virtual file: a file on the local disk.
 */
public class VirtualFile {

    private final File file;

    public VirtualFile(File file) {
        this.file = file;
    }

    public String getPath() {
        return file.getPath().replace(File.separatorChar, '/');
    }

    public VirtualFile getParent() {
        File parent = file.getParentFile();
        return parent == null ? null : new VirtualFile(parent);
    }

    /**
     * Nothing to do: the disk is the truth.
     */
    public void refresh(boolean asynchronous, boolean recursive) {
    }
}
