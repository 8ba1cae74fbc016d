/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.RefValue;

/**
 * A small type check: nil, errors by their reason, values that carry their type, and unions of
 * those.
 */
public class TypeChecker {
    public static Object checkCast(Object value, BType type) {
        if (checkIsType(value, type)) {
            return value;
        }
        throw new ErrorValue("{ballerina}TypeCastError", "incompatible types: "
                + (value instanceof RefValue ? ((RefValue) value).getType() : value) + " cannot be cast to " + type);
    }

    public static boolean checkIsType(Object value, BType type) {
        if (type instanceof BUnionType) {
            for (BType member : ((BUnionType) type).memberTypes) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type == BTypes.typeNull || value == null) {
            return type == BTypes.typeNull && value == null;
        }
        if (type instanceof BErrorType) {
            return value instanceof ErrorValue && ((BErrorType) type).hasReason(((ErrorValue) value).getReason());
        }
        // Matches only the identical type object; Ballerina's checker also accepts subtypes and
        // structural matches.
        return value instanceof RefValue && ((RefValue) value).getType() == type;
    }

    public static long anyToInt(Object value) {
        return ((Number) value).longValue();
    }
}
