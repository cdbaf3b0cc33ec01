/*
 * Keeps a compiled SQLite statement, also handed to the base class, and runs it as an update or
 * delete that returns the number of affected rows.
 */
package com.welritia.indianrummyoffline;

import android.database.sqlite.SQLiteStatement;

public final class CompiledStatement extends BaseStatement {
public final SQLiteStatement statement;
public CompiledStatement(SQLiteStatement delegate) {
    super(delegate);
    this.statement = delegate;
}

public final int executeUpdate() {
    return this.statement.executeUpdateDelete();
}
}
