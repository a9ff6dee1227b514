/*
 * A language's code, its name and its table of interface words.
 */
package com.aj.app.parent.parentmodel;

import java.io.Serializable;

public class LanguageModel implements Serializable {
    public String code;
    public String name;
    public WordModels words;
}
