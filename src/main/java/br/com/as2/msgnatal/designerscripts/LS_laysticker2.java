package br.com.as2.msgnatal.designerscripts;

// The layout laysticker2 (pagesticker2) has its designer script under the layout's other name, layout2.
public class LS_laysticker2 {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity,anywheresoftware.b4a.keywords.LayoutValues keywordLayoutValues,java.util.Map props,
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		LS_layout2.LS_general(ba, activity, keywordLayoutValues, props, views, width, height, scale);
	}
}
