/*
 * Splits a list of paths on the platform path separator and hands the parts out one at a time as
 * an Enumeration.
 */
package app.ui;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;

public class ClassPathEnumeration implements Enumeration {
    public StringTokenizer tokenizer;

    public ClassPathEnumeration()
        throws IllegalArgumentException
    {
        int seed = KeySeed.value();
        int mask = (0x9cc083c | 0xc1a7b7b4) & (~164366396 | ~-1045973068);
        int mixed = ~mask & seed | ~seed & mask;
        int salt = RandomSource4.nextInt();
        // The property name is decoded at run time; if the property is unset, getProperty gives
        // null and setPath throws.
        setPath(System.getProperty(ViewBinders2.decodeString("", (short) (~mixed & salt | ~salt & mixed))));
    }

    public ClassPathEnumeration(String s)
        throws IllegalArgumentException
    {
        setPath(s);
    }

    public void setPath(String s)
        throws IllegalArgumentException
    {
        // Null is rejected; any other string replaces the tokenizer and restarts the enumeration.
        if(s == null)
            throw new IllegalArgumentException();
        else
            tokenizer = new StringTokenizer(s, File.pathSeparator);
    }

    @Override
    public boolean hasMoreElements()
    {
        return tokenizer.hasMoreElements();
    }

    @Override
    public String nextElement()
    {
        // Throws NoSuchElementException once the parts run out; adjacent separators give no empty
        // part.
        return tokenizer.nextToken();
    }
}
