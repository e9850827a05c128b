package com.intellij.openapi.actionSystem;

import com.intellij.psi.PsiElement;

/**
 * Stand-in for IntelliJ IDEA's data keys: the elements selected in a view.
 */
public class LangDataKeys {

    public static final DataKey<PsiElement[]> PSI_ELEMENT_ARRAY = DataKey.create("psi.Element.array");
}
