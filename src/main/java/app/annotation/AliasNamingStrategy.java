package app.annotation;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

/**
 * Lets Gson read and write a field under the JSON key named by its {@link FieldNameAlias}; fields
 * without the annotation keep their own name. Install it with
 * {@code new GsonBuilder().setFieldNamingStrategy(new AliasNamingStrategy())}.
 */
public class AliasNamingStrategy implements FieldNamingStrategy {

    @Override
    public String translateName(Field f) {
        FieldNameAlias alias = f.getAnnotation(FieldNameAlias.class);
        return alias != null ? alias.value() : f.getName();
    }
}
