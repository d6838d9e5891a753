// Stand-in for the Smartlook SDK's User: the identified user's details.
package com.smartlook.android.core.api;

public final class User {
    public String identifier;
    public String name;
    public String email;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
