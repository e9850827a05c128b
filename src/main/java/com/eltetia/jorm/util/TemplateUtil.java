/*
 * Loads the text of a code template from the plugin's classpath resources under /template, one
 * file per TemplateEnum kind, and holds the $-prefixed marker strings as public static fields.
 */
package com.eltetia.jorm.util;

import com.intellij.ide.fileTemplates.impl.UrlUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

/**
 * 模板工具
 */
public final class TemplateUtil {

    public enum TemplateEnum {
        ENTITY,
        CONTROLLER,
        DAO,
        SERVICE,
        SERVER_IMPL
    }

    public static String className = "$className";

    public static String field = "$field";

    public static String packageStr = "$package";

    public static String packageName = "$pName";

    public static String path = "$path";

    public static String getTemplate(TemplateEnum templateEnum) {
        try {
            HashMap<TemplateEnum, String> map = new HashMap<>();
            map.put(TemplateEnum.ENTITY, "/template/entity.txt");
            map.put(TemplateEnum.DAO, "/template/dao.txt");
            map.put(TemplateEnum.SERVICE, "/template/service.txt");
            map.put(TemplateEnum.SERVER_IMPL, "/template/serviceImpl.txt");
            map.put(TemplateEnum.CONTROLLER, "/template/controller.txt");
            // A missing resource makes requireNonNull throw, and a read failure comes back as an
            // unchecked RuntimeException.
            return UrlUtil.loadText(Objects.requireNonNull(TemplateUtil.class.getResource(map.get(templateEnum))));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
