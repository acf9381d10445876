/*
 * Three possible states of a permission lookup: granted, denied or not found.
 */
package runtimepermissions;

enum Permissions {
    GRANTED, DENIED, NOT_FOUND
}
