/*
 * Runtime-retained marker for a method that handles a denied permission; its value is the request
 * code it answers.
 */
package permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * in mpermission
 * the denied annotation
 * return value:requestCode
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnMPermissionDenied {
    int value();
}
