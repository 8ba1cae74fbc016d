/*
 * Stand-in for the module ballerina/mime of the host runtime, which is not part of this project:
 * its init, start and stop have nothing to do here.
 */
package ballerina.mime;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BType;

public class ___init {
    /**
     * Has no fields or functions, unlike Ballerina's Entity.
     */
    public static BType $type$Entity = new BObjectType("Entity", new BPackage("ballerina", "mime", ""), 0);

    public static Object ballerina_mime__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_mime__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_mime__stop_(Strand strand) {
        return null;
    }
}
