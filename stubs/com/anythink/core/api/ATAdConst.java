// Stand-in for the adapter-side mediation SDK (see README).
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY { RMB }
}
