package app.bradedex.org;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.List;

/**
 * Adapter of the zonas in ZonasActivity: a checkbox per zona that stores its selection for upload.
 */
public class ZonasList extends BaseAdapter {

    private ZonasActivity mContext;
    private final List<Zona> zonas;
    private BradedexDatabase appDb;

    public ZonasList(ZonasActivity mContext, List<Zona> zonas) {
        this.mContext = mContext;
        this.zonas = zonas;
        this.appDb = BradedexDatabase.getInstance(mContext);
    }

    @Override
    public int getCount() {
        return zonas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return zonas.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, so the listener is always set after setChecked.
        CheckBox check = (CheckBox) inflater.inflate(R.layout.check_item, null);
        Zona zona = zonas.get(position);
        check.setText(zona.getNombre());
        check.setChecked(zona.isSelected());
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unsynced, so postZonas uploads the new selection.
                zona.setSelected(isChecked);
                zona.setSync(false);
                appDb.ZonaDao().updateData(zona);
            }
        });
        return check;
    }
}
