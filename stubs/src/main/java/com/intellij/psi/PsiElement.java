package com.intellij.psi;

/**
 * Stand-in for IntelliJ IDEA's PSI element: an element selected in a view.
 */
public interface PsiElement {
}
