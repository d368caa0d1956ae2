/*
 * Enumerates ten token kinds, from array and object bounds to END_DOCUMENT.
 */
package unnamed;

public enum et1 {

    BEGIN_ARRAY,

    END_ARRAY,

    BEGIN_OBJECT,

    END_OBJECT,

    NAME,

    STRING,

    NUMBER,

    BOOLEAN,

    NULL,

    END_DOCUMENT

}
