package com.intellij.database.psi;

import com.intellij.database.model.DasObject;
import com.intellij.psi.PsiElement;

/**
 * Stand-in for the Database plug-in's table.
 */
public interface DbTable extends DasObject, PsiElement {
}
