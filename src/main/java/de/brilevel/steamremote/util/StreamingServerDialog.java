/*
 * A server-selection dialog that keeps a list of streaming servers shown through a
 * ServerListAdapter over that same list. Callers fill it with addServer() and clearServers(); the
 * abort button, the discover button and item clicks go to listeners built with this dialog and the
 * given handler. Because dismiss() is a no-op, only normalDismiss() closes it.
 */
package de.brilevel.steamremote.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.StreamingServer;
import de.brilevel.steamremote.util.adapter.ServerListAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.StreamingServerDismissListener;
import unnamed.ServerDiscoverClickListener;
import unnamed.ServerItemClickListener;

public class StreamingServerDialog extends AlertDialog {

	/**
	 * The adapter wraps this exact list, so every change must be followed by
	 * notifyDataSetChanged() for the ListView to redraw.
	 */
	public List<StreamingServer> servers = new ArrayList<StreamingServer>();
	ServerListAdapter adapter;

	/**
	 * Empty on purpose: platform or button calls to dismiss() leave the dialog open, so code that
	 * needs to close it must call normalDismiss().
	 */
	@Override
	public void dismiss() {
		// Disallow platform to dismiss the dialog
	}

	public void normalDismiss() {
		super.dismiss();
	}

	public StreamingServerDialog(Context context, ServerSelected eventHandler) {
		super(context);

		// Set title
		setTitle(context.getResources().getString(R.string.select_streamingserver_dialog_title));
		setCancelable(true);

		// Add buttons
		setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.abort), new StreamingServerDismissListener(this));
		setButton(DialogInterface.BUTTON_POSITIVE, context.getResources().getString(R.string.discover), new ServerDiscoverClickListener(this, eventHandler));

		// Create listview
		LayoutInflater inflater = LayoutInflater.from(context);
		View inflaterview = inflater.inflate(R.layout.dialog_streamingserver_choose, null);
		ListView listView = (ListView) inflaterview.findViewById(R.id.streamingserver_dialog_listview);
		// The empty view is shown by the ListView while servers has no entries.
		listView.setEmptyView(inflaterview.findViewById(R.id.streamingserver_dialog_emptyview));

		// Create adapter
		adapter = new ServerListAdapter(context, servers);
		// The adapter is given the servers field itself, not a copy, which is what lets
		// clearServers() and addServer() update the display.
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ServerItemClickListener(this, eventHandler));

		setView(inflaterview);
	}

	public void clearServers() {
		servers.clear();
		adapter.notifyDataSetChanged();
	}

	public void addServer(StreamingServer server) {
		// Duplicates are detected with StreamingServer.equals(); a repeated server is ignored and
		// no refresh is triggered.
		if (!servers.contains(server)) {
			servers.add(server);
			adapter.notifyDataSetChanged();
		}
	}
}
