/*
 * Drives the generator dialog without showing it. Two tables are loaded into the shared cache, OK
 * is pressed for a bare folder and then for a source path, and the files written are checked. A
 * new dialog then shows that the values entered earlier are read back in preference to the cache.
 */
package com.eltetia.jorm.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.core.io.FileUtil;

import com.eltetia.jorm.util.CacheUtil;
import com.intellij.idea.Main;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StructDialogTest {

    @Test
    void okWritesEveryFileOfEveryTableAndSavesTheConfig(@TempDir File folder) {
        CacheUtil cache = CacheUtil.getInstance();
        cache.setDbTableList(List.of(
                Main.table("t_user_info=id:bigint(20),user_name:varchar(64),create_time:datetime,update_time:datetime"),
                Main.table("t_order=id:bigint(20),amount:int(11)")));
        StructDialog dialog = new StructDialog(Main.project(folder));
        cache.setFilePath(folder.getPath());
        // With the temp folder itself as the path, OK must leave that folder empty.
        dialog.doOKAction();
        assertTrue(FileUtil.loopFiles(folder).isEmpty());

        // The expected package com.javademo.entity follows the part of this path after
        // src/main/java.
        String path = folder.getPath().replace(File.separatorChar, '/') + "/src/main/java/com/javademo";
        cache.setFilePath(path);
        cache.setPrefix("");
        // The prefix is taken from the dialog's field, not from the cache, which was just emptied.
        // "t_" is stripped, so t_order becomes Order.
        dialog.getPrefixField().setText("t_");
        dialog.doOKAction();

        String entity = FileUtil.readUtf8String(path + "/entity/UserInfo.java");
        assertTrue(entity.startsWith("package com.javademo.entity;"));
        assertTrue(entity.contains("    private Long id;\n    private String userName;\n    private Date createTime;\n"));
        // Two date columns must still yield a single java.util.Date import.
        assertEquals(entity.indexOf("import java.util.Date;"), entity.lastIndexOf("import java.util.Date;"));
        assertTrue(FileUtil.readUtf8String(path + "/entity/Order.java").contains("private Integer amount;"));
        assertTrue(FileUtil.readUtf8String(path + "/dao/UserInfoDao.java").contains("interface UserInfoDao extends BaseMapper<UserInfo>"));
        assertTrue(FileUtil.readUtf8String(path + "/service/OrderService.java").contains("interface OrderService extends IService<Order>"));
        assertTrue(FileUtil.readUtf8String(path + "/service/impl/OrderServiceImpl.java").contains("ServiceImpl<OrderDao, Order> implements OrderService"));
        assertTrue(FileUtil.readUtf8String(path + "/controller/UserInfoController.java").contains("@RequestMapping(\"/t_user_info\")"));

        // New cache values must not win over what the dialog saved: a fresh dialog shows the
        // earlier prefix and path.
        cache.setPrefix("x_");
        cache.setFilePath("/x/java/x");
        dialog = new StructDialog(Main.project(folder));
        assertEquals("t_", dialog.getPrefixField().getText());
        assertEquals(path, dialog.getControllerPathField().getText());
    }
}
