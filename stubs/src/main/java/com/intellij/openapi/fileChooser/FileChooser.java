package com.intellij.openapi.fileChooser;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import javax.swing.JFileChooser;

/**
 * Stand-in for IntelliJ IDEA's file chooser: a Swing chooser for one folder.
 */
public class FileChooser {

    /**
     * Opens at toSelect; null when cancelled.
     */
    public static VirtualFile chooseFile(FileChooserDescriptor descriptor, Project project, VirtualFile toSelect) {
        // The descriptor and project are ignored, unlike IDEA's chooser.
        JFileChooser chooser = new JFileChooser(toSelect == null ? null : toSelect.getPath());
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        return new VirtualFile(chooser.getSelectedFile());
    }
}
