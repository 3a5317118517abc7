package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * An address suggestion of the place search: the place's name and its address.
 */
@Keep
public class SearchAddressBean {
    private String name;
    private String address;

    /**
     * Both values are kept as given and have no setters, so they never change afterwards.
     */
    public SearchAddressBean(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
