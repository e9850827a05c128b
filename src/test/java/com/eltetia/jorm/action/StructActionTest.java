package com.eltetia.jorm.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eltetia.jorm.util.CacheUtil;
import com.intellij.database.psi.DbTable;
import com.intellij.idea.Main;

import java.awt.HeadlessException;
import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StructActionTest {

    /**
     * The IDE finds the action in plugin.xml; it hands the tables to the generator and opens the
     * dialog, which a machine with no display refuses.
     */
    @Test
    void startHandsTheSelectedTablesOnAndOpensTheDialog(@TempDir File folder) {
        // Passes only without a display: the dialog's window cannot be built, and the action has
        // already stored the tables by then.
        assertThrows(HeadlessException.class, () -> Main.main(new String[] {folder.getPath(), "t_a=id:int", "t_b=id:int"}));
        // The order follows the arguments.
        assertEquals(List.of("t_a", "t_b"), CacheUtil.getInstance().getDbTableList().stream().map(DbTable::getName).toList());
    }
}
