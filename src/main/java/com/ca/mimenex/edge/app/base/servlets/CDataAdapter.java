/*
 * A JAXB adapter that wraps non-empty strings in a CDATA section when marshalling and strips the
 * wrapper when unmarshalling; null and empty strings pass through unchanged.
 */
package com.ca.mimenex.edge.app.base.servlets;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class CDataAdapter extends XmlAdapter<String, String>
{
    @Override
    public String marshal(String text) throws Exception
    {
        if (text == null || text.isEmpty())
        {
            return text;
        }
        else
        {
            return CDATA_PREFIX + text + CDATA_POSTFIX;
        }
    }

    @Override
    public String unmarshal(String text) throws Exception
    {
        if (text == null)
        {
            return text;
        }

        int len = text.length();
        if (text.indexOf(CDATA_PREFIX) == -1)
        {
            return text;
        }
        else
        {
            // Text that contains the prefix but is shorter than prefix plus postfix is returned as
            // is, so the substring bounds below can never cross.
            if (len < CDATA_PREFIX.length() + CDATA_POSTFIX.length())
            {
                return text;
            }
            // Cuts a fixed number of characters from each end, for example "<![CDATA[abc]]>"
            // becomes "abc".
            return text.substring(CDATA_PREFIX.length(), len - CDATA_POSTFIX.length());
        }
    }

    private static final String CDATA_PREFIX = "<![CDATA[";
    private static final String CDATA_POSTFIX = "]]>";
}
