package unnamed;

import java.lang.reflect.Type;

/**
 * json转换
 */
public interface JsonConverter {

    /**
     * 支持当前类
     */
    boolean supports(Class<?> clazz);

    /**
     * 解析
     */
    Object parse(Object obj, Type type);
}
