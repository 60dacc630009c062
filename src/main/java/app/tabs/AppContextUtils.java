/*
 * Provides a statically held Context, a lookup from a Kotlin class reference to a Java class that
 * never returns a primitive type, and a helper that sizes a hash-based collection for an expected
 * element count.
 */
package app.tabs;

import android.annotation.SuppressLint;
import android.content.Context;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class AppContextUtils {

    /**
     * Suppresses the lint warning about storing a Context in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static final <T> Class<T> toJavaObjectClass(KClass<T> javaObjectType) {
        Intrinsics.checkNotNullParameter(javaObjectType, "$this$javaObjectType");
        Class type = ((ClassBasedDeclarationContainer) javaObjectType).getJClass();
        // A class that is not primitive is returned unchanged. A primitive class is replaced by
        // its wrapper, so int gives Integer and void gives Void.
        if (!type.isPrimitive()) {
            return type;
        }
        // Map primitive classes to their boxed counterparts
        switch (type.getName()) {
            case "double":
                type = Double.class;
                break;
            case "int":
                type = Integer.class;
                break;
            case "byte":
                type = Byte.class;
                break;
            case "char":
                type = Character.class;
                break;
            case "long":
                type = Long.class;
                break;
            case "void":
                type = Void.class;
                break;
            case "boolean":
                type = Boolean.class;
                break;
            case "float":
                type = Float.class;
                break;
            case "short":
                type = Short.class;
                break;
            default:
                break;
        }
        return type;
    }


    /**
     * A negative size is returned unchanged.
     */
    public static final int calculateCapacity(int expectedSize) {
        if (expectedSize >= 0) {
            // Sizes 0 to 2 get one extra slot. Larger sizes are divided by a 0.75 load factor plus
            // one, so 3 gives 5 and 10 gives 14. Sizes from 2^30 upward return Integer.MAX_VALUE,
            // which avoids float overflow past the int range.
            if (expectedSize < 3) {
                return expectedSize + 1;
            } else if (expectedSize < 1073741824) {
                return (int) ((((float) expectedSize) / 0.75f) + 1.0f);
            } else {
                return Integer.MAX_VALUE;
            }
        } else {
            return expectedSize;
        }
    }
}
