package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;
import org.json.alipay.b;

public final class JsonConverter2 {

    /**
     * List order is lookup order. An earlier converter that supports the class and returns
     * non-null wins over later ones.
     */
    public static  List<JsonConverter> converters = new ArrayList<>();

    static {
        converters.add(new SimpleTypeConverter());
        converters.add(new DateConverter());
        converters.add(new MapConverter());
        converters.add(new SetConverter());
        converters.add(new CollectionConverter());
        converters.add(new ArrayConverter());
        converters.add(new EnumConverter());
        converters.add(new JavaBeanConverter());
    }

    public static final Object parseJson(String json, Type type) {
        // Null or empty input yields null. A whitespace-only string trims to "" and is converted
        // as a plain string.
        if (json != null && json.length() != 0) {
            String trimmed = json.trim();
            Object source = null;
            // Only the first and last characters are checked. Text framed by [ ] goes to a, text
            // framed by { } goes to b, and anything else passes on as the trimmed string.
            if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
                source = new a(trimmed);
            } else if (trimmed.startsWith("{") && trimmed.endsWith("}")) {
                source = new b(trimmed);
            } else {
                source = trimmed;
            }
            return convert(source, type);
        } else {
            return null;
        }
    }

    public static final <T> T convert(Object value, Type type) {
        for (JsonConverter converter : converters) {
            Class<?> clazz = TypeUtils.getRawClass(type);
            if (!converter.supports(clazz)) {
                continue;
            }
            Object data = converter.parse(value, type);
            // A null result means the next converter is tried. The result is null if none produces
            // a value.
            if (data != null) {
                return (T) data;
            }
        }
        return (T) null;
    }

}
