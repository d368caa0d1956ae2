/*
 * Item with a subtype whose identity rests only on the inherited code field: equals and hashCode
 * compare code alone. Items with different names, notes or subtypes are therefore equal when their
 * codes match.
 */
package unnamed;

public class IdentifiedItem extends BaseItem {

    public int subtype;

    public IdentifiedItem() {
        super(0, null, null);
    }

    public IdentifiedItem(int id, String name, String note, int type) {
        super(id, name, note);
        this.subtype = type;
    }

    @Override
    public String getName() {
        // A null name is reported as "".
        return (name == null) ? "" : name;
    }

    public int getCode() {
        return code;
    }

    public int getSubtype() {
        return this.subtype;
    }

    @Override
    public boolean equals(Object p_id) {
        if(this == p_id) {
            return true;
        }

        // instanceof also admits subclasses, so a subclass instance with the same code is equal.
        if(!(p_id instanceof IdentifiedItem)) {
            return false;
        }

        BaseItem identifiedItem = (IdentifiedItem) p_id;

        if(this.code != identifiedItem.code) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return code;
    }

}
