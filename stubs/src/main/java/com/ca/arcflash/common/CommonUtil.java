// Stand-in for the agent's common helper; the console asks it whether a VM's guest OS is Linux, and has beans
// written to XML and read back.
package com.ca.arcflash.common;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Locale;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

public class CommonUtil {

    private static final String[] LINUX_NAMES = {"linux", "ubuntu", "centos", "debian", "red hat", "rhel", "suse",
        "fedora", "oracle linux", "rocky", "alma"};

    public static boolean isGuestOSLinux(String guestOS) {
        if (guestOS == null) {
            return false;
        }
        String os = guestOS.toLowerCase(Locale.ENGLISH);
        for (String name : LINUX_NAMES) {
            if (os.contains(name)) {
                return true;
            }
        }
        return false;
    }

    /** The bean as XML; a class without a root element is written under its simple name. */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static String marshal(Object bean) throws JAXBException {
        Class<?> type = bean.getClass();
        Object root = type.isAnnotationPresent(XmlRootElement.class) ? bean
                      : new JAXBElement(new QName(type.getSimpleName()), type, bean);
        StringWriter writer = new StringWriter();
        JAXBContext.newInstance(type).createMarshaller().marshal(root, writer);
        return writer.toString();
    }

    /** The bean of the type read from XML, whatever its root element is named. */
    public static <T> T unmarshal(String xml, Class<T> type) throws JAXBException {
        return JAXBContext.newInstance(type).createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)), type)
                .getValue();
    }
}
