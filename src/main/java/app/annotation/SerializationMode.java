/*
 * Declares a runtime-retained field annotation with two boolean flags, serialize and deserialize,
 * each true unless set otherwise.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializationMode {


    boolean serialize() default true;//序列化


    boolean deserialize() default true;//反序列化

}
