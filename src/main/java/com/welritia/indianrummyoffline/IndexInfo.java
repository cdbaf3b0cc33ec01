/*
 * Describes a database index by its name, uniqueness and column list. Equality and hashing treat
 * any two names that start with "index_" as the same name, while the uniqueness flag and columns
 * must still match exactly.
 */
package com.welritia.indianrummyoffline;

import java.util.List;

public final class IndexInfo
{
    public final String name;
    public final boolean unique;
    public final List columns;

    /**
     * The arguments come in the order name, columns, unique, which differs from the order of the
     * fields.
     */
    public IndexInfo(String s, List list, boolean flag)
    {
        name = s;
        unique = flag;
        columns = list;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(obj != null)
        {
            Class _tmp2 = obj.getClass();
            if(IndexInfo.class == _tmp2)
            {
                IndexInfo indexinfo = (IndexInfo)obj;
                if(unique == indexinfo.unique && columns.equals(indexinfo.columns))
                {
                    boolean flag;
                    // names with the "index_" prefix are treated as equal
                    if(name.startsWith("index_"))
                    {
                        // For example, "index_a" and "index_b" with the same columns and flag are
                        // equal, but "index_a" never equals a name without the prefix.
                        flag = indexinfo.name.startsWith("index_");
                    } else
                    {
                        flag = name.equals(indexinfo.name);
                    }
                    if(flag)
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int i;
        if(name.startsWith("index_"))
        {
            // Every prefixed name hashes to this one constant, which keeps hashCode consistent
            // with the prefix rule in equals.
            i = -1184239155;
        } else
        {
            i = name.hashCode();
        }
        // The name hash, the uniqueness bit (1 or 0) and the columns hash are combined with
        // multiplier 31, in that order.
        return 31 * (i * 31 + (unique ? 1 : 0)) + columns.hashCode();
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Index{name='");
        sb.append(name);
        sb.append('\'');
        sb.append(", unique=");
        sb.append(unique);
        sb.append(", columns=");
        sb.append(columns);
        sb.append('}');
        return sb.toString();
    }
}
