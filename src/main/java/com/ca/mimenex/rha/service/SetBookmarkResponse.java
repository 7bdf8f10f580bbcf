/*
 * Maps the Set_BookmarkResponse element and unmarshals Set_BookmarkResult into an int. The
 * capitalised root and element names differ from the lower-case siblings and must be kept as
 * written. An absent element leaves 0.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "setBookmarkResult"
})
@XmlRootElement(name = "Set_BookmarkResponse")
public class SetBookmarkResponse {

    @XmlElement(name = "Set_BookmarkResult")
    protected int setBookmarkResult;

    public int getSetBookmarkResult() {
        return setBookmarkResult;
    }

    public void setSetBookmarkResult(int value) {
        this.setBookmarkResult = value;
    }

}
