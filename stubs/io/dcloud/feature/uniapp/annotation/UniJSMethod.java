// Stand-in for the uni-app runtime's annotation that marks a module method callable from JavaScript.
package io.dcloud.feature.uniapp.annotation;

public @interface UniJSMethod {
    boolean uiThread() default true;
}
