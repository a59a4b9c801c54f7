/*
 * Declares a runtime-retained annotation for fields and methods that holds one required name and
 * an optional array of alternate names, empty by default.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface FieldNameAlias {

    //默认字段名称
    String value();


    //非默认字段名称
    String[] alternate() default {};

}
