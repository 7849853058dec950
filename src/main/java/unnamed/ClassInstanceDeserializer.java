package unnamed;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;

public class ClassInstanceDeserializer implements JsonTypeDeserializer {
    public final Class<JsonModel> targetClass;

    public ClassInstanceDeserializer(Class<JsonModel> clazz) {
        this.targetClass = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialize(com.alibaba.fastjson.parser.u1583 parser, Type type, Object fieldName) {
        final JsonModel instance;

        try {
            instance = targetClass.newInstance();
        } catch (Exception e) {
            throw new JSONException("craete instance error");
        }

        return (T) parser.ᢗ(instance, fieldName);
    }

    @Override
    public int getFastMatchToken() {
        return 12;
    }
}
