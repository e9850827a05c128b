package com.intellij.openapi.fileChooser;

/**
 * Stand-in for IntelliJ IDEA's descriptor factory.
 */
public class FileChooserDescriptorFactory {

    public static FileChooserDescriptor createSingleFolderDescriptor() {
        return new FileChooserDescriptor();
    }
}
