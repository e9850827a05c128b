package com.intellij.database.util;

import com.intellij.database.model.DasColumn;
import com.intellij.database.model.DasObject;
import com.intellij.idea.Main;

/**
 * Stand-in for the Database plug-in's DasUtil: the columns of a table the stand-in IDE made.
 */
public class DasUtil {

    /**
     * Anything but Main.Table fails the cast here, unlike the real DasUtil.
     */
    public static Iterable<? extends DasColumn> getColumns(DasObject table) {
        return ((Main.Table) table).columns();
    }
}
