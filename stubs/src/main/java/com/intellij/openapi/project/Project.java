package com.intellij.openapi.project;

import com.intellij.openapi.vfs.VirtualFile;

/**
 * Stand-in for IntelliJ IDEA's project: only the members the plug-in calls.
 */
public interface Project {

    VirtualFile getProjectFile();
}
