import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * The stored state in one record: the language, the currency converter's amount and units, and
 * the custom rates set with Update.
 */
public final class Storage {

    static final String[] currencies = {"USD", "EUR", "GBP", "JPY", "CHF"};
    /** How much of each currency one US dollar buys. */
    static final double[] defaultRates = {1, 0.92, 0.79, 151, 0.88};

    static int language;
    static String amount = "";
    static int from = 1;
    static int to = 0;
    /** The custom rate of each pair, 0 where there is none. */
    static double[][] customRates = new double[currencies.length][currencies.length];
    private static boolean dirty;
    private static RecordStore store;

    static void open() {
        try {
            store = RecordStore.openRecordStore("Converter", true);
            if(store.getNumRecords() > 0) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
                language = in.readInt();
                amount = in.readUTF();
                from = in.readInt();
                to = in.readInt();
                for(int i = 0; i < currencies.length * currencies.length; i++) {
                    customRates[i / currencies.length][i % currencies.length] = in.readDouble();
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Takes the currency view's amount and units; the state is dirty when they changed. */
    static void save() {
        ConverterView view = ConverterView.instance;
        String state = amount + ">" + from + ">" + to;
        amount = view.inputField.getText();
        from = view.fromUnit.getSelectedIndex();
        to = view.toUnit.getSelectedIndex();
        dirty |= !state.equals(amount + ">" + from + ">" + to);
    }

    static boolean isDirty() {
        return dirty;
    }

    static void commit() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(language);
            out.writeUTF(amount);
            out.writeInt(from);
            out.writeInt(to);
            for(int i = 0; i < currencies.length * currencies.length; i++) {
                out.writeDouble(customRates[i / currencies.length][i % currencies.length]);
            }
            byte[] data = bytes.toByteArray();
            if(store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, data.length);
            }
            else {
                store.addRecord(data, 0, data.length);
            }
            dirty = false;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    static void close() {
        try {
            store.closeRecordStore();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** How much of currency to one unit of currency from buys, a custom rate first. */
    static double rate(int from, int to) {
        double custom = customRates[from][to];
        return custom != 0 ? custom : defaultRates[to] / defaultRates[from];
    }

    static void setCustomRate(int from, int to, double rate) {
        customRates[from][to] = rate;
        dirty = true;
    }

    static void restoreDefaultRate(int from, int to) {
        setCustomRate(from, to, 0);
    }
}
