/* Stand-in for the realtime database client's class mapper: fills a bean's fields from a node's map by name. */
package com.google.firebase.database.core.utilities.encoding;

import java.lang.reflect.Field;
import java.util.Map;

public class CustomClassMapper {
    /** Keys without a field of that name are skipped. */
    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        if (value == null) return null;
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Field field;
                try {
                    field = type.getDeclaredField((String) entry.getKey());
                } catch (NoSuchFieldException e) {
                    continue;
                }
                field.setAccessible(true);
                field.set(bean, convert(entry.getValue(), field.getType()));
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't convert to " + type.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (type == int.class || type == Integer.class) return value == null ? 0 : ((Number) value).intValue();
        if (type == long.class || type == Long.class) return value == null ? 0L : ((Number) value).longValue();
        if (type == double.class || type == Double.class) return value == null ? 0d : ((Number) value).doubleValue();
        // Other types are cast unchanged, so a nested map never becomes a bean here, unlike the
        // library, which maps nested classes.
        return type.cast(value);
    }
}
