/*
 * Runs when the user triggers the action: it stores the database tables among the selected
 * elements in the shared cache, then opens the generator dialog that works from that cache.
 */
package com.eltetia.jorm.action;

import com.eltetia.jorm.ui.StructDialog;
import com.eltetia.jorm.util.CacheUtil;
import com.intellij.database.psi.DbTable;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.LangDataKeys;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

/**
 * 生成动作
 */
public class StructAction extends AnAction {

    /**
     * Keeps the tables among the selected elements, then opens the dialog.
     */
    @Override
    public void actionPerformed(@NotNull AnActionEvent e) {
        // Elements that are not tables are dropped, so an all-other selection leaves an empty
        // list. The generator reads its tables from the cache rather than from the event, so this
        // must happen before the dialog is used.
        CacheUtil.getInstance().setDbTableList(Arrays.stream(e.getData(LangDataKeys.PSI_ELEMENT_ARRAY))
                .filter(DbTable.class::isInstance)
                .map(DbTable.class::cast)
                .collect(Collectors.toList()));
        new StructDialog(e.getProject()).show();
    }
}
