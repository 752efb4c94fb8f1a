/*
 * Turns a building's Carrito rows into list rows that show the product name and quantity and let
 * the user raise, lower or remove an entry. Each button writes through CarritoDao first, then
 * changes the in-memory list at the row's position and calls notifyDataSetChanged, so the database
 * and the list stay in step. The list is the one passed in by the caller, or a later one handed to
 * refreshContent.
 */
package app.bradedex.org;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class CarritoList extends BaseAdapter {
    private CarritoActivity mContext;
    private List<Carrito> productos;
    private BradedexDatabase appDb;

    public CarritoList(CarritoActivity c, List<Carrito> productos) {
        mContext = c;
        this.productos = productos;
        appDb = BradedexDatabase.getInstance(c);
    }

    @Override
    public int getCount() {
        return productos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Returns the Carrito's own id, not the position.
        return productos.get(position).getId();
    }

    /**
     * Replaces the backing list and redraws every row.
     */
    public void refreshContent(List<Carrito> productos) {
        this.productos = productos;
        notifyDataSetChanged();
    }

    // Inflate a cart row with its quantity and delete controls
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View gridView = new View(mContext);
        gridView = layoutInflater.inflate(R.layout.carrito_item, null);

        TextView nombre = (TextView) gridView.findViewById(R.id.nombre);
        // Looks up the product by id. When several products match, the last name wins; when none
        // match, the label keeps the layout's text.
        List<Producto> aux = appDb.ProductoDao().getProducto(productos.get(position).getIdProducto());
        for(Producto producto : aux) {
            nombre.setText(producto.getNombre());
        }

        TextView cantidad = (TextView) gridView.findViewById(R.id.cantidad);
        cantidad.setText(String.valueOf(productos.get(position).getCantidad()));

        ImageView masProducto = (ImageView) gridView.findViewById(R.id.plusButton);
        masProducto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Carrito carrito = productos.get(position);
                // Raises the quantity by one with no upper limit and saves it at once.
                carrito.setCantidad(carrito.getCantidad() + 1);
                appDb.CarritoDao().updateData(carrito);
                productos.get(position).setCantidad(carrito.getCantidad());
                notifyDataSetChanged();
            }
        });

        ImageView menosProducto = (ImageView) gridView.findViewById(R.id.minusButton);
        menosProducto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Carrito carrito = productos.get(position);
                int cantidad = carrito.getCantidad() - 1;
                // Keeps the quantity at 0 or above. From 1 it stores 0; from 0 the result would be
                // -1, so nothing happens. A row at 0 stays in the cart.
                if(cantidad >= 0) {
                    carrito.setCantidad(cantidad);
                    appDb.CarritoDao().updateData(carrito);
                    productos.get(position).setCantidad(cantidad);
                    notifyDataSetChanged();
                }
            }
        });

        ImageView eliminarProducto = (ImageView) gridView.findViewById(R.id.delete);
        eliminarProducto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Carrito carrito = productos.get(position);
                // Deleted from the database before it is removed from the list, so position still
                // points at this Carrito when the delete runs.
                appDb.CarritoDao().deleteData(carrito);
                productos.remove(position);
                notifyDataSetChanged();
            }
        });

        return gridView;
    }
}
