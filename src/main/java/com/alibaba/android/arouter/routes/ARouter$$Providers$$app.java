/*
 * Fills the map that lets a service be found by its interface. Each key is an interface's fully
 * qualified name, and each value is a RouteMeta for the implementing class with the same kind,
 * path and group as that class's entry in its group file. Six providers are listed, so a new
 * provider route needs an entry both here and in its group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.prinotra.alpha.module.document.transfer.ImplFileTransferService;
import com.prinotra.alpha.module.document.view.dialogfragment.SelectFileDialogService;
import com.prinotra.alpha.module.other.WebViewService;
import com.prinotra.alpha.provider.router.JsonServiceImpl;
import com.prinotra.alpha.service.CommonServiceImp;
import com.prinotra.cases.serviceimp.FileImportToCase;

import java.util.Map;

/**
 * Services looked up by type (ARouter.navigation(Class)), as ARouter's annotation processor writes
 * them: the IProvider interface each route class implements, to its route.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.prinotra.alpha.provider.service.CommonService", RouteMeta.build(RouteType.PROVIDER, CommonServiceImp.class, "/alpha/common_service", "alpha", null, -1, -2147483648));
    // This path keeps its capital I, matching the cases group's key rather than the lower-cased
    // path stored there.
    providers.put("com.prinotra.alpha.provider.service.FileImportToCaseService", RouteMeta.build(RouteType.PROVIDER, FileImportToCase.class, "/cases/fileImportToCase", "cases", null, -1, -2147483648));
    // This key is ARouter's own SerializationService interface, so a type lookup for it yields
    // JsonServiceImpl; the other keys are the app's service interfaces.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, -2147483648));
    providers.put("com.prinotra.alpha.provider.service.SelectFileFromDocumentService", RouteMeta.build(RouteType.PROVIDER, SelectFileDialogService.class, "/service/select_dialog", "service", null, -1, -2147483648));
    providers.put("com.prinotra.alpha.provider.service.FileTransferService", RouteMeta.build(RouteType.PROVIDER, ImplFileTransferService.class, "/service/transfer", "service", null, -1, -2147483648));
    providers.put("com.prinotra.alpha.provider.service.WebViewFragmentService", RouteMeta.build(RouteType.PROVIDER, WebViewService.class, "/service/web_view", "service", null, -1, -2147483648));
  }
}
