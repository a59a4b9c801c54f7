/*
 * Declares a runtime-retained annotation for types and fields that names a class, plus a nullSafe
 * flag defaulting to true.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeAdapterBinding {

    boolean nullSafe() default true;

    //类型
    Class<?> value();
}
