package com.intellij.openapi.actionSystem;

/**
 * Stand-in for IntelliJ IDEA's action.
 */
public abstract class AnAction {

    public abstract void actionPerformed(AnActionEvent e);
}
