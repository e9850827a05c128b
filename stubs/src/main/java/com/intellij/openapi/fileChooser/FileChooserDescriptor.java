package com.intellij.openapi.fileChooser;

/**
 * Stand-in for IntelliJ IDEA's file chooser descriptor: the plug-in only asks for one folder.
 */
public class FileChooserDescriptor {
}
