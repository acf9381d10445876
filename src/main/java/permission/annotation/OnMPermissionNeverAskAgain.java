/*
 * Runtime-retained marker for a method that handles a never-ask-again permission result; its value
 * is the matching request code.
 */
package permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * in mpermission
 * the neveraskagain annotation
 * return value:requestCode
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnMPermissionNeverAskAgain {
    int value();
}
