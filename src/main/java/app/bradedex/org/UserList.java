/*
 * Fills a list with one row per User, showing full name, DNI and NFC code, with two buttons per
 * row. The write button passes the user's code to WriteNFCActivity in the CODE extra and is hidden
 * when the code is null or empty. The read button starts MainNFC for a result, carrying the user's
 * id.
 */
package app.bradedex.org;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

/**
 * Adapter of the users in RelojFichajeNFCActivity. Each row reads a tag to assign it to the user
 * (the result comes back to RelojFichajeNFCActivity.onActivityResult) and, when the user has an
 * NFC code, writes that code to a tag.
 */
public class UserList extends BaseAdapter {

    /**
     * RelojFichajeNFCActivity.READ_NFC, the request code its onActivityResult handles.
     */
    private static final int READ_NFC = 1;

    /**
     * Must be the activity itself, since startActivityForResult delivers its result to the
     * activity that started it.
     */
    private RelojFichajeNFCActivity mContext;
    private final List<User> users;

    public UserList(RelojFichajeNFCActivity mContext, List<User> users) {
        this.mContext = mContext;
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The item id is User.getId, the same value the read button sends in its id extra.
        return users.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is not reused: each call inflates a new row, so no button state or listener
        // carries over from another user's row.
        View row = inflater.inflate(R.layout.user_item, null);
        User user = users.get(position);

        ((TextView) row.findViewById(R.id.nombre)).setText(user.getName() + " " + user.getSurname1() + " " + user.getSurname2());
        ((TextView) row.findViewById(R.id.dni)).setText(user.getDni());
        TextView nfc = (TextView) row.findViewById(R.id.nfc);
        MaterialButton grabar = (MaterialButton) row.findViewById(R.id.grabar);
        // An empty string counts the same as null: the row shows "Sin NFC asignado" and the grabar
        // button disappears.
        if (user.getNfc() != null && user.getNfc().length() > 0) {
            nfc.setText("NFC: " + user.getNfc());
            grabar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, WriteNFCActivity.class);
                    intent.putExtra("CODE", user.getNfc());
                    mContext.startActivity(intent);
                }
            });
        } else {
            nfc.setText("Sin NFC asignado");
            grabar.setVisibility(View.GONE);
        }

        ((MaterialButton) row.findViewById(R.id.leer)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainNFC.class);
                intent.putExtra("id", user.getId());
                // Uses READ_NFC as the request code, with the user's id in the id extra.
                mContext.startActivityForResult(intent, READ_NFC);
            }
        });
        return row;
    }
}
