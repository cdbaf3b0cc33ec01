/*
 * Declares one method that builds a SqliteDatabaseHandle from DialogParams2.
 */
package com.welritia.indianrummyoffline;

public interface ViewFactory
{
    SqliteDatabaseHandle create(DialogParams2 dialogParams);
}
