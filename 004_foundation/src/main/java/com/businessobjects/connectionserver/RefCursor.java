package com.businessobjects.connectionserver;

/**
 * The value of a parameter through which a procedure hands back a cursor.
 */
public class RefCursor
{
}
